<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>修改${pojoName}</title>
</head>
<body>
<form>
    <table>
<#list array as row>
        <tr>
<#list row as field>
            <td>${field.title!}</td>
            <td><input type="text" name="${field.id}"></td>
</#list>
        </tr>
</#list>
    </table>
</form>
</body>
</html>
