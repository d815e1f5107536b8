<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>查看${pojoName}</title>
</head>
<body>
<table>
<#list array as row>
    <tr>
<#list row as field>
        <td>${field.title!}</td>
        <td id="${field.id}"></td>
</#list>
    </tr>
</#list>
</table>
</body>
</html>
