<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>${pojoName}列表</title>
</head>
<body>
<table>
    <tr>
<#list array as row>
<#list row as field>
        <th id="${field.id}">${field.title!}</th>
</#list>
</#list>
    </tr>
</table>
</body>
</html>
